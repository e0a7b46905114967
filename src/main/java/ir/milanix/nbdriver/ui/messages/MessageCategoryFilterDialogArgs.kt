/*
 * Carries the message category filter dialog's two arguments between a Bundle and a typed object.
 * toBundle stores messageContent as Parcelable or Serializable, whichever MessageContent
 * implements, plus currentItemPosition. fromBundle reads both keys back and throws when either is
 * missing or when messageContent is null. Both methods must use the same key strings.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.milanix.nbdriver.models.message.MessageContent
import java.io.Serializable

data class MessageCategoryFilterDialogArgs(
  val messageContent: MessageContent,
  val currentItemPosition: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so if MessageContent implements neither
    // interface, every call throws before anything is written.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageCategoryFilterDialogArgs {
      // The class loader is set before any read so that a Parcelable value can be rebuilt with the
      // app's classes.
      bundle.setClassLoader(MessageCategoryFilterDialogArgs::class.java.classLoader)
      val __messageContent : MessageContent?
      if (bundle.containsKey("messageContent")) {
        if (Parcelable::class.java.isAssignableFrom(MessageContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MessageContent::class.java)) {
          // bundle.get returns the value in whichever form toBundle stored it, so one read covers
          // both interfaces.
          __messageContent = bundle.get("messageContent") as MessageContent?
        } else {
          throw UnsupportedOperationException(
              MessageContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__messageContent == null) {
          throw IllegalArgumentException("Argument \"messageContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageContent\" is missing and does not have an android:defaultValue")
      }
      val __currentItemPosition : Int
      // The key check is needed because getInt returns 0 for a missing key, which could not be
      // told apart from position 0.
      if (bundle.containsKey("currentItemPosition")) {
        __currentItemPosition = bundle.getInt("currentItemPosition")
      } else {
        throw IllegalArgumentException("Required argument \"currentItemPosition\" is missing and does not have an android:defaultValue")
      }
      return MessageCategoryFilterDialogArgs(__messageContent, __currentItemPosition)
    }
  }
}
