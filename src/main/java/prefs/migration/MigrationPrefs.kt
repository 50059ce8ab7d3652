package prefs.migration

import android.content.SharedPreferences

/**
 * A grouping of the existing `SharedPreferences` and set of keys to migrate.
 *
 * A `null` value for [keys] represents a request to migrate all keys.
 *
 * @see SharedPreferencesMigration.d
 */
public class MigrationPrefs(
  public val prefs: SharedPreferences,
  public val keys: Set<String>?
)
