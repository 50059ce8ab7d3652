package prefs.migration

import android.content.Context
import android.content.SharedPreferences
import i5.e_2
import java.io.IOException

/**
 * Migrates data out of [SharedPreferences].
 *
 * @param context Context required to get `SharedPreferences`.
 * @param sharedPreferencesName Name of the `SharedPreferences` file.
 * @param keysToMigrate Set of keys to migrate. Passing [ALL_KEYS] migrates all keys.
 * @param shouldRunMigration Whether the migration should run.
 * @param migrate Function which transforms the `SharedPreferences` to the new type `T`. The
 * receiver is an instance of [MigrationPrefs].
 */
public class SharedPreferencesMigration<T>(
  private val context: Context,
  private val sharedPreferencesName: String,
  keysToMigrate: Set<String>,
  private val shouldRunMigration: suspend (T) -> Boolean,
  private val migrate: suspend MigrationPrefs.(T) -> T
) : e_2<T> {

  /**
   * Lazy, so nothing is read from disk until a migration method runs.
   */
  private val sharedPrefs by lazy(SharedPreferencesFactory(context, sharedPreferencesName))
  // The all-keys set is recognized by identity and stored as null.
  private val keysToMigrate: MutableSet<String>? =
    when {
      keysToMigrate === ALL_KEYS -> null
      else -> keysToMigrate.toMutableSet()
    }

  /**
   * Order matters: keys are removed and committed first, the file goes only when nothing is left,
   * and the key set is cleared last.
   */
  override suspend fun c() {
    val editor = sharedPrefs.edit()
    keysToMigrate?.let {
      for (key in it) {
        editor.remove(key)
      }
    } ?: editor.clear()

    // commit is synchronous; on failure nothing is deleted and the keys stay for a retry.
    if (!editor.commit()) {
      throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }

    if (sharedPrefs.all.isEmpty()) {
      DeleteHelper.deleteSharedPreferences(context, sharedPreferencesName)
    }

    // An emptied set makes e() return false from now on; the all-keys case relies on the file
    // being empty instead.
    keysToMigrate?.clear()
  }

  override suspend fun d(currentData: T): T =
    MigrationPrefs(sharedPrefs, keysToMigrate).migrate(currentData)

  override suspend fun e(currentData: T): Boolean {
    if (!shouldRunMigration(currentData)) {
      return false
    }

    val keysToMigrate = keysToMigrate
    val sharedPrefs = sharedPrefs

    // A null set means all keys, so any remaining entry is enough to run.
    return keysToMigrate?.any { sharedPrefs.contains(it) }
      ?: sharedPrefs.all.isNotEmpty()
  }

  object DeleteHelper {

    fun deleteSharedPreferences(context: Context, name: String): Boolean =
      context.deleteSharedPreferences(name)
  }
}
