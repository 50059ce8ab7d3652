package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine

// Folds over the emission context and counts the elements that match the collector's context,
// failing when an emission comes from a coroutine that is not a child of the collecting one
class EmissionOrderCheck(
    @JvmField val owner: SafeCollector<*>
) : (Int, CoroutineContext.Element) -> Int {

    /**
     * The fold starts at zero and each matching element adds one, so the total can be checked
     * against the size of the collector's context.
     */
    override fun invoke(previousCount: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorJob = owner.context[key]
        // Any element other than the Job must be the very same instance as in the collector's context
        if (key !== Job) {
          return if (element !== collectorJob) {
            // A mismatch poisons the fold: later elements add at most one each, so the total stays
            // negative.
            Int.MIN_VALUE
          } else {
            previousCount + 1
          }
        }
        // Slow path: compare the job of the original collector with the current one
        val originalCollector = collectorJob as Job?
        var expectedParent: Job? = element as Job
        // Climb only through ScopeCoroutine ancestors; the walk ends at the collector's job, at
        // the first job that is not a ScopeCoroutine, or at null.
        while (expectedParent != null) {
            if (expectedParent === originalCollector || expectedParent !is ScopeCoroutine<*>) break
            expectedParent = expectedParent.parentHandle?.parent
        }

        // Stopping anywhere but the collector's own job means the emission ran in another
        // coroutine.
        if (expectedParent !== originalCollector) {
            error(
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $expectedParent, expected child of $originalCollector.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        }

        // With no Job in the collector's context there is nothing on that side to match, so the
        // count is left unchanged.
        return if (originalCollector == null) previousCount else previousCount + 1
    }
}
