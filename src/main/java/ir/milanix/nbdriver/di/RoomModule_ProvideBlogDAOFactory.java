/*
 * Supplies the MyDao used by the repository factories: get obtains a MilaNixDataBase from its
 * provider and asks RoomModule.INSTANCE.provideBlogDAO for the DAO, throwing NullPointerException
 * if none is returned. The database it needs is the type RoomModule_ProvideBlogDbFactory supplies.
 */
package ir.milanix.nbdriver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.db.MilaNixDataBase;

import javax.inject.Provider;

public final class RoomModule_ProvideBlogDAOFactory implements Factory<MyDao> {
  private final Provider<MilaNixDataBase> myDataBaseProvider;

  public RoomModule_ProvideBlogDAOFactory(Provider<MilaNixDataBase> myDataBaseProvider) {
    this.myDataBaseProvider = myDataBaseProvider;
  }

  @Override
  public MyDao get() {
    // The database is requested on every get(); whether the same MilaNixDataBase comes back depends
    // on how that provider is scoped.
    return provideBlogDAO(myDataBaseProvider.get());
  }

  public static RoomModule_ProvideBlogDAOFactory create(
      Provider<MilaNixDataBase> myDataBaseProvider) {
    return new RoomModule_ProvideBlogDAOFactory(myDataBaseProvider);
  }

  /**
   * Static form for callers that already hold a database; it skips the provider but keeps the same
   * null check.
   */
  public static MyDao provideBlogDAO(MilaNixDataBase myDataBase) {
    return Preconditions.checkNotNull(RoomModule.INSTANCE.provideBlogDAO(myDataBase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
