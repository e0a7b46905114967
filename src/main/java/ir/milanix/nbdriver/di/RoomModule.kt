/*
 * Hilt module that opens the Room database once per app and hands out its single DAO, so all
 * injected MyDao users share one connection pool and one set of tables.
 */
package ir.milanix.nbdriver.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.db.MilaNixDataBase

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RoomModule {
    @Singleton
    @Provides
    fun provideBlogDb(@ApplicationContext context: Context): MilaNixDataBase =
        Room
            .databaseBuilder(context, MilaNixDataBase::class.java, "MilaNixDataBase.db")
            .fallbackToDestructiveMigration()
            .build()


    @Singleton
    @Provides
    fun provideBlogDAO(myDataBase: MilaNixDataBase): MyDao = myDataBase.myDao
}
