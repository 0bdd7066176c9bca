// Stands in for Hyphenate (Easemob) chat: the content of a message.
package com.hyphenate.chat;

/**
 * Base of the text, image and voice bodies; EMMessage.getType tells which one a message has.
 */
public abstract class EMMessageBody {
}
