/*
 * Declares one method that injects the dependencies of a MessageTypeFilterDialog.
 */
package ir.milanix.nbdriver.ui.messages;

public interface MessageTypeFilterDialog_GeneratedInjector {
  void injectMessageTypeFilterDialog(MessageTypeFilterDialog messageTypeFilterDialog);
}
