/*
 * Declares the single hook through which a NotificationService receives its injected members.
 */
package ir.milanix.nbdriver.firebase;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
