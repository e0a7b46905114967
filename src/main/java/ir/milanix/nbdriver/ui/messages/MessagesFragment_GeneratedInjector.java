/*
 * Declares one method that injects the dependencies of a MessagesFragment.
 */
package ir.milanix.nbdriver.ui.messages;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
