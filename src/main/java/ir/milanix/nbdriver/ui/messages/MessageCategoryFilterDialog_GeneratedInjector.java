/*
 * Declares one method that injects the dependencies of a MessageCategoryFilterDialog.
 */
package ir.milanix.nbdriver.ui.messages;

public interface MessageCategoryFilterDialog_GeneratedInjector {
  void injectMessageCategoryFilterDialog(MessageCategoryFilterDialog messageCategoryFilterDialog);
}
