package config

import appmeta.AppMetaApi
import com.zoho.payments.zplibrary.base.appmeta.model.Appmeta
import com.zoho.payments.zplibrary.base.appmeta.model.Meta
import datacenter.DataCenter
import org.koin.core.component.KoinComponent

/**
 * What the app knows of the chosen organisation: its app meta and meta (AppMetaApi fills them),
 * the data centre, and whether an account is being chosen. Also the Koin lookup (get) for code
 * outside Koin.
 */
object AppConfig : KoinComponent {
    var dataCenter: DataCenter? = null
    @JvmField
    var appMeta: Appmeta? = null
    var meta: Meta? = null
    var isChooseAccount: Boolean = false

    /**
     * Loads the app meta of the chosen organisation.
     */
    suspend fun initialize() {
        AppMetaApi.fetchAppMeta()
    }

    /**
     * Forgets the loaded app meta and meta (sign-out).
     */
    fun clear() {
        appMeta = null
        meta = null
    }
}
