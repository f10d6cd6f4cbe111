/*
 * Exposes the running Application as a static Context, set once in onCreate, for resource lookups
 * elsewhere.
 */
package com.obmelix.ninjutsu.jutsu

import android.app.Application
import android.content.Context

class App : Application() {

    companion object{

        var context : Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()

        context = this
    }
}
