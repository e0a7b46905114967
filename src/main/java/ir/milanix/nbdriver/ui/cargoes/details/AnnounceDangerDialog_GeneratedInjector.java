/*
 * Declares the hook through which an AnnounceDangerDialog receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface AnnounceDangerDialog_GeneratedInjector {
  void injectAnnounceDangerDialog(AnnounceDangerDialog announceDangerDialog);
}
