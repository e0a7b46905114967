/*
 * Supplies the MilaNixDataBase from a Context through RoomModule.INSTANCE.provideBlogDb, turning a
 * null result into NullPointerException. The database it returns is the input that
 * RoomModule_ProvideBlogDAOFactory turns into a MyDao.
 */
package ir.milanix.nbdriver.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.db.MilaNixDataBase;

import javax.inject.Provider;

public final class RoomModule_ProvideBlogDbFactory implements Factory<MilaNixDataBase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideBlogDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MilaNixDataBase get() {
    // Each call invokes the module method again; this class keeps no cached database.
    return provideBlogDb(contextProvider.get());
  }

  public static RoomModule_ProvideBlogDbFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideBlogDbFactory(contextProvider);
  }

  public static MilaNixDataBase provideBlogDb(Context context) {
    return Preconditions.checkNotNull(RoomModule.INSTANCE.provideBlogDb(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
