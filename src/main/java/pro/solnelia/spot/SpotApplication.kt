package pro.solnelia.spot

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application that Hilt needs, because MainActivity is an entry point and its navigation
 * entries call hiltViewModel().
 */
@HiltAndroidApp(Application::class)
class SpotApplication : Hilt_SpotApplication()
