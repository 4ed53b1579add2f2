/*
 * Supplies the app-wide React Native host. DefaultReactNativeHost builds its instance manager from
 * the packages listed here and loads the JavaScript entry module "index". It runs with developer
 * support off, the old architecture and Hermes. onCreate initialises SoLoader so React Native's
 * native libraries can be loaded.
 */
package com.garsalio.enigaseluce

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.garsalio.enigaseluce.CAct.TCWrapperPackage
import com.garsalio.enigaseluce.SAS.MobileSdkReactNativePackage
import com.selbezo.SelbeZoPackage
import org.devio.rn.splashscreen.SplashScreenReactPackage

/**
 * The React Native host that MainActivity reads: it lists every package of the app.
 */
class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        // The test helper hostPackage finds packages in this list by type, so each package a test
        // needs must stay listed here.
        override fun getPackages(): List<ReactPackage> =
            listOf(
                MainReactPackage(),
                SplashScreenReactPackage(),
                InstallReferrerPackage(),
                SelbeZoPackage(),
                MobileSdkReactNativePackage(),
                TCWrapperPackage())

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean = true
      }

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, /* native exopackage */ false)
  }
}
