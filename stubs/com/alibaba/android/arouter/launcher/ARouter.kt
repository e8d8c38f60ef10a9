// Stand-in for ARouter (com.alibaba:arouter-api): the real router reads its table from dex files or a Gradle
// plugin, neither of which exists on the JVM. This one builds the table at init from the @Route and
// @Interceptor annotations on the app's own classes (those under the application's package on the class path).
package com.alibaba.android.arouter.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File
import java.net.JarURLConnection

class ARouter private constructor(private val app: Application) {
    private val routes = HashMap<String, Route>()
    private val destinations = HashMap<String, Class<*>>()
    private val interceptors = ArrayList<IInterceptor>()
    private val providers = HashMap<Class<*>, IProvider>()

    private fun load() {
        val found = ArrayList<Pair<Int, IInterceptor>>()
        for (cls in appClasses(app)) {
            cls.getAnnotation(Route::class.java)?.let {
                routes[it.path] = it
                destinations[it.path] = cls
            }
            cls.getAnnotation(Interceptor::class.java)?.let {
                val interceptor = cls.getDeclaredConstructor().newInstance() as IInterceptor
                interceptor.init(app)
                found += it.priority to interceptor
            }
        }
        // Interceptors that share a priority are all kept here, in scan order, whereas ARouter
        // itself rejects a second interceptor with a priority already taken.
        found.sortedBy { it.first }.mapTo(interceptors) { it.second }
        log("routes ${routes.keys}, interceptors ${interceptors.map { it.javaClass.simpleName }}")
    }

    fun build(path: String): Postcard = Postcard(path, destinations[path], routes[path]?.extras ?: 0)

    internal fun navigate(context: Context?, postcard: Postcard): Any? {
        // An unknown path is only logged here, whereas ARouter itself also shows a toast in debug
        // mode and passes the postcard to its degrade service.
        val destination = postcard.destination ?: run {
            log("no route matches ${postcard.path}")
            return null
        }
        // A provider is a service, not a page: it is never intercepted.
        if (IProvider::class.java.isAssignableFrom(destination)) return provider(destination)
        if (postcard.isGreenChannel) {
            open(context, postcard, destination)
        } else {
            // Interceptors run here at once on the calling thread with no time limit, whereas
            // ARouter runs them on its thread pool and gives up after the postcard's timeout.
            intercept(0, postcard) { open(context, postcard, destination) }
        }
        return null
    }

    @Synchronized
    private fun provider(cls: Class<*>): IProvider = providers.getOrPut(cls) {
        (cls.getDeclaredConstructor().newInstance() as IProvider).also { it.init(app) }
    }

    private fun intercept(index: Int, postcard: Postcard, proceed: () -> Unit) {
        if (index == interceptors.size) {
            proceed()
            return
        }
        interceptors[index].process(postcard, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) = intercept(index + 1, postcard, proceed)

            override fun onInterrupt(exception: Throwable?) {
                log("${postcard.path} interrupted: ${exception?.message}")
            }
        })
    }

    private fun open(context: Context?, postcard: Postcard, destination: Class<*>) {
        // A fragment route opens nothing here, so navigation returns null for it, whereas ARouter
        // itself returns a new instance of that fragment.
        if (!Activity::class.java.isAssignableFrom(destination)) return
        val current = context ?: app
        val intent = Intent(current, destination)
        if (postcard.flags != 0) intent.flags = postcard.flags
        if (current !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.startActivity(intent)
        } else {
            Handler(Looper.getMainLooper()).post { current.startActivity(intent) }
        }
    }

    companion object {
        private var instance: ARouter? = null
        private var logging = false
        private var scanned: Pair<ClassLoader, List<Class<*>>>? = null

        /** Kept for the caller; the stand-in's table is always built fresh at init. */
        @JvmStatic
        fun openDebug() {
        }

        @JvmStatic
        fun openLog() {
            logging = true
        }

        @JvmStatic
        fun init(application: Application) {
            // Each call here builds a new router and route table, whereas ARouter ignores init
            // once it has succeeded.
            instance = ARouter(application).also { it.load() }
        }

        @JvmStatic
        fun getInstance(): ARouter =
            instance ?: throw IllegalStateException("ARouter::Init::Invoke init(context) first!")

        private fun log(message: String) {
            if (logging) Log.i("ARouter", message)
        }

        /** The classes under the application's package, from class-path directories or jars. */
        @Synchronized
        private fun appClasses(app: Application): List<Class<*>> {
            val loader = app.javaClass.classLoader!!
            scanned?.let { if (it.first === loader) return it.second }
            val dir = app.packageName.replace('.', '/')
            val names = sortedSetOf<String>()
            for (url in loader.getResources(dir)) {
                when (url.protocol) {
                    "file" -> {
                        val base = File(url.toURI())
                        base.walkTopDown().filter { it.isFile && it.name.endsWith(".class") }.forEach {
                            names += dir + "/" + it.relativeTo(base).invariantSeparatorsPath
                        }
                    }
                    "jar" -> {
                        val jar = (url.openConnection() as JarURLConnection).jarFile
                        jar.entries().asSequence().map { it.name }
                            .filter { it.startsWith("$dir/") && it.endsWith(".class") }
                            .forEach { names += it }
                    }
                }
            }
            val classes = names.mapNotNull {
                try {
                    Class.forName(it.removeSuffix(".class").replace('/', '.'), false, loader)
                } catch (e: Throwable) {
                    null
                }
            }
            scanned = loader to classes
            return classes
        }
    }
}
