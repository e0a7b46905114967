/*
 * Serializable bundle of three message lists: contents, types and tags.
 */
package ir.milanix.nbdriver.models.message

import java.io.Serializable

data class MessageContent(val contents: List<MessageContents>,
                          val types: List<Types>,
                          val tags: List<Tags>): Serializable {
}
