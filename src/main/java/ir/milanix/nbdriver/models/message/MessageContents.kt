/*
 * Serializable message record with text fields plus mutable seen and shown flags.
 */
package ir.milanix.nbdriver.models.message

import java.io.Serializable

/**
 * isShown defaults to false and may be omitted, but every caller must pass isSeen.
 */
data class MessageContents(val type: Int,
                           val typeTitle: String,
                           val image: String,
                           val title: String,
                           val tag: String,
                           val body: String,
                           val id: String,
                           val date: String,
                           var isSeen: Boolean,
                           var isShown: Boolean=false): Serializable
