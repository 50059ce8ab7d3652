/*
 * Each branch casts captured and the argument to its own types, so a mismatch throws
 * ClassCastException. Kinds 0 and 1 return Unit and every other kind returns true.
 */
package app.ui

import androidx.compose.ui.text.TextLayoutResult
import app.dashboard2.DashboardViewModel
import app.dashboard2.DataState
import app.error.ErrorType
import kotlin.jvm.internal.Ref

// Several unrelated callbacks share this class; kind selects which one runs.
class SwitchLambda(val kind: Int, val captured: Any?) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val it = captured as Ref.ObjectRef<TextLayoutResult?>
				// The result is stored in the shared reference so code holding that reference can
				// read it after this call.
				it.element = (p1 as TextLayoutResult)
				return Unit
			}
			1 -> {
				val it = captured as DashboardViewModel
				val errorType = p1 as ErrorType?
				it.recentPayments.value = DataState.Error
				return Unit
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val captured = this.captured as Function1<Byte, Any?>
				val it = p1 as al.a_2
				// Each byte from readByte goes to the captured function until d() returns true.
				while (!it.d()) captured.invoke(it.readByte())
				return true
			}
		}
	}
}
