/*
 * Declares the store of the signed-in driver's session and profile: tokens, device id, names,
 * image, plaque and truck details, owner type, rate, points, phone number, address base and a few
 * flags. Each value has a setter paired with a getter, except setLoginContent with no getter,
 * isLogin with no setter, and clearData.
 */
package ir.milanix.nbdriver.storage;

import ir.milanix.nbdriver.models.auth.LoginContent;

/**
 * Stored user and session values. A Java interface, so Kotlin callers may use both the
 * get/set methods and the property forms.
 */
public interface PrefsUtils {

    void setDeviceId(String deviceId);

    String getDeviceId();

    void setLoginContent(LoginContent loginContent);

    void setToken(String token);

    String getToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setFirstName(String firstName);

    String getFirstName();

    void setLastName(String lastName);

    String getLastName();

    /**
     * A get and set pair, so Kotlin sees it as the var readyToWork.
     */
    void setReadyToWork(boolean isReady);

    boolean getReadyToWork();

    void setImage(String image);

    String getImage();

    void setPlaqueTitle(String plaqueTitle);

    String getPlaqueTitle();

    void setPlaqueCity(String plaqueCity);

    String getPlaqueCity();

    void setTruckCategory(String truckCategory);

    String getTruckCategory();

    void setTruckType(String truckType);

    String getTruckType();

    void setDriverOwnerType(int ownerType);

    int getDriverOwnerType();

    void setDriverRate(float rate);

    float getDriverRate();

    void setDriverPoints(long points);

    long getDriverPoints();

    void setPhoneNumber(String phoneNumber);

    String getPhoneNumber();

    void setCdnUrl(String cdnUrl);

    String getCdnUrl();

    /**
     * Having no setter, Kotlin sees this as the read-only property isLogin.
     */
    boolean isLogin();

    void setAskAgainLocationPermission(boolean isReady);

    boolean getAskAgainLocationPermission();

    void setProfileCompleted(boolean isCompleted);

    boolean getProfileCompleted();

    void setLastDate(String lastDate);

    String getLastDate();

    void clearData();
}
