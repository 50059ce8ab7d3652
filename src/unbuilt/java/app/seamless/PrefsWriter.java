/*
 * Runnable whose kind selects its work: kind 0 invokes a SeamlessEnhancementPrompt, and any other
 * kind writes a StringListPreference's values into its SharedPreferences as one joined string
 * under the preference's key.
 */
package app.seamless;

import android.content.SharedPreferences;

import storage.StringListPreference;

public final class PrefsWriter
  implements Runnable
{
  public final int kind;
  public final Object target;

  public PrefsWriter(int flag, Object link)
  {
    this.target = link;
    this.kind = flag;
  }

  @Override
  public final void run()
  {
    Object target = this.target;
    switch (kind)
    {
    case 0:
      ((SeamlessEnhancementPrompt) target).invoke();
      return;

    default:
    }
    StringListPreference store = (StringListPreference) target;
    // Other code that also synchronizes on the values collection is held off while the list is
    // joined and written. commit writes synchronously before the lock is released.
    synchronized (store.values)
    {
      SharedPreferences.Editor editor = store.preferences.edit();

      String key = store.key;
      String separator = store.separator;

      // Each value is followed by the separator, including the last one.
      StringBuilder builder = new StringBuilder();
      // For example, values a and b with separator ";" are stored as "a;b;", and an empty list is
      // stored as an empty string.
      for (String value : store.values) {
        builder.append(value).append(separator);
      }

      editor.putString(key, builder.toString()).commit();
    }
  }
}
