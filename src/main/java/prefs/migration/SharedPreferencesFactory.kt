/*
 * Builds a deferred opener for the named private SharedPreferences file.
 */
package prefs.migration

import android.content.Context

internal fun SharedPreferencesFactory(context: Context, sharedPreferencesName: String) =
  { context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE) }
