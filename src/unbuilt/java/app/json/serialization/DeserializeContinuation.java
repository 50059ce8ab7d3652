/*
 * Continuation frame for a suspending deserialize call; when resumed it stores the delivered
 * result and re-enters deserialize on the held extensions, passing itself so the call resumes from
 * its saved label.
 */
package app.json.serialization;

import coroutines.DebugInfo;
import coroutines.ResumableFrame;

@DebugInfo(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = 66, m = "deserialize")
public final class DeserializeContinuation extends ResumableFrame {
   public Object result;
   public int label;
   public final KotlinxJsonExtensions extensions;

   public DeserializeContinuation(KotlinxJsonExtensions extensions, ResumableFrame completion) {
      super(completion);
      this.extensions = extensions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the frame as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are passed because the resumed call reads its state from this frame,
      // not from its parameters.
      return this.extensions.deserialize(null, null, null, this);
   }
}
