/*
 * Builds the two navigation actions that leave MessagesFragment, one to the type filter dialog and
 * one to the category filter dialog. Each action carries the current MessageContent and the
 * position of the tapped chip. The companion's factory methods return private data classes typed
 * as NavDirections. NavController reads getActionId to find the target and getArguments to fill
 * its bundle, using the same keys that MessageTypeFilterDialogArgs.fromBundle reads.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.message.MessageContent
import java.io.Serializable

/**
 * The private constructor allows access only through the companion's factory methods.
 */
public class MessagesFragmentDirections private constructor() {
  private data class ActionMessagesFragmentToMessageTypeFilterDialog(
    val messageContent: MessageContent,
    val currentItemPosition: Int,
  ) : NavDirections {
    /**
     * The navigation graph must define this action from the current destination, or navigate
     * throws.
     */
    override fun getActionId(): Int = R.id.action_messagesFragment_to_messageTypeFilterDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // As in MessageTypeFilterDialogArgs.toBundle, Parcelable is tested before Serializable,
        // and a type that is neither throws.
        if (Parcelable::class.java.isAssignableFrom(MessageContent::class.java)) {
          result.putParcelable("messageContent", this.messageContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MessageContent::class.java)) {
          result.putSerializable("messageContent", this.messageContent as Serializable)
        } else {
          throw UnsupportedOperationException(MessageContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("currentItemPosition", this.currentItemPosition)
        return result
      }
  }

  /**
   * Writes the same bundle layout as the type action; only the action id differs.
   */
  private data class ActionMessagesFragmentToMessageCategoryFilterDialog(
    val messageContent: MessageContent,
    val currentItemPosition: Int,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_messagesFragment_to_messageCategoryFilterDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MessageContent::class.java)) {
          result.putParcelable("messageContent", this.messageContent as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(MessageContent::class.java)) {
          result.putSerializable("messageContent", this.messageContent as Serializable)
        }else {
          throw UnsupportedOperationException(MessageContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("currentItemPosition", this.currentItemPosition)
        return result
      }
  }

  public companion object {
    /**
     * Because these are data classes, two directions built with equal content and the same
     * position compare equal.
     */
    public fun actionMessagesFragmentToMessageTypeFilterDialog(messageContent: MessageContent,
        currentItemPosition: Int): NavDirections =
        ActionMessagesFragmentToMessageTypeFilterDialog(messageContent, currentItemPosition)

    public fun actionMessagesFragmentToMessageCategoryFilterDialog(messageContent: MessageContent,
        currentItemPosition: Int): NavDirections =
        ActionMessagesFragmentToMessageCategoryFilterDialog(messageContent, currentItemPosition)
  }
}
