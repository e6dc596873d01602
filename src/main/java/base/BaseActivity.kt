package base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.util.AppPreferences
import com.zalvevel.remotecontrol.universal.remote.DataBinderMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Inflates the screen's layout, binds it through the mapper and hands over to the subclass:
 * setup() first, then setupViews(); each screen overrides the one it builds in.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    val TAG: String = javaClass.simpleName

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: B
    val dataBinding: B get() = binding
    fun binding(): B = binding

    lateinit var appPreferences: AppPreferences
    val appPrefs: AppPreferences get() = appPreferences
    // The language screen's helpers read the preferences under this name.
    val setup: AppPreferences get() = appPreferences

    /**
     * Created on first use, so screens that register no listener never look up the service.
     */
    val networkConnectivity by lazy { NetworkConnectivity(this) }
    private val networkListeners = ArrayList<ConnectivityManager.NetworkCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh wrapper each time costs nothing: it caches no value, and the file is the one
        // every screen shares.
        AppPreferences.instance = AppPreferences(getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE))
        appPreferences = AppPreferences.getInstance()
        val root = layoutInflater.inflate(layoutId, null, false)
        setContentView(root)
        @Suppress("UNCHECKED_CAST")
        binding = DataBinderMapperImpl().getDataBinder(root, layoutId) as B
        // setup runs before setupViews, both after binding and appPreferences are set.
        setup()
        setupViews()
    }

    open fun setup() {
    }

    open fun setupViews() {
    }

    open fun showsBackButton(): Boolean = true

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    /** Follows the default network until the screen is destroyed. */
    fun registerListener(listener: ConnectivityManager.NetworkCallback) {
        networkConnectivity.connectivityManager.registerDefaultNetworkCallback(listener)
        // Kept for onDestroy; registering the same callback twice throws.
        networkListeners.add(listener)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy; clearing makes a second pass do nothing.
        networkListeners.forEach { networkConnectivity.connectivityManager.unregisterNetworkCallback(it) }
        networkListeners.clear()
        super.onDestroy()
    }

    class NetworkConnectivity(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
