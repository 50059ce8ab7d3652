/*
 * Continuation frame for the suspending serialize call: its fields carry the value, body, charset,
 * content and content type across suspension points, and on resumption it stores the result and
 * re-enters the static serialize with itself as the frame.
 */
package app.json.serialization;

import io.ktor.utils.io.x_2;

import java.nio.charset.Charset;

import coroutines.DebugInfo;
import coroutines.ResumableFrame;

@DebugInfo(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = {80,
        120, 89}, m = "serialize")
public final class SerializeContinuation<T> extends ResumableFrame {
   public Object value;
   public Object body;
   public Charset charset;
   public x_2 content;
   public ContentTypeInfo contentType;
   public Object result;
   public int label;
   public final KotlinxJsonExtensions extensions;

   public SerializeContinuation(KotlinxJsonExtensions extensions, ResumableFrame completion) {
      super(completion);
      this.extensions = extensions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the frame as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are passed because the resumed call takes its state from this frame's
      // fields.
      return KotlinxJsonExtensions.serialize(this.extensions, null, null, null, null, this);
   }
}
