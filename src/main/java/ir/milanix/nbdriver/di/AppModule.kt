/*
 * Hilt module that gives the whole app one SharedPreferences file and one EventBus, each created
 * once per application component.
 */
package ir.milanix.nbdriver.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@InstallIn(SingletonComponent::class)
@Module
object AppModule {
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Private preferences file under this fixed name, separate from the default preferences
        // file that RetrofitModule gives PrefsUtils.
        return context.getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideEventBus(): EventBus = EventBus.getDefault()
}
