package app.datastore

import android.content.Context

/** Migrations producer that supplies no migrations for any context. */
object ContextValueFunction : (Context) -> List<Nothing> {

    /**
     * List<Nothing> is a subtype of any List, so this one object serves as the migrations producer
     * for every store.
     */
    override fun invoke(it: Context): List<Nothing> {
        return emptyList()
    }
}
