/*
 * Acts as a property delegate that builds one Preferences DataStore per delegate instance, on
 * first read, and returns that same store on every later read. Creation uses the application
 * context for migrations and the file location, plus the given corruption handler and scope.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    /**
     * Volatile lets the unlocked first read see a store that is already fully created.
     */
    @Volatile
    var store: DataStore<Preferences>? = null
    val lock = Any()

    // The store is created once, on first access, with double-checked locking.
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return store ?: synchronized(lock) {
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                store = PreferenceDataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) {
                    // Example: the name "settings" gives files/settings.preferences_pb.
                    File(applicationContext.filesDir, "$name.preferences_pb")
                }
            }
            store!!
        }
    }
}
