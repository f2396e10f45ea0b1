/*
 * Models chat messages as a closed set of kinds that share id, avatar, sender side, timestamp and
 * a mutable sendInfo, and each kind adds its own payload. Subclasses override equals and hashCode,
 * and DIFF passes that equality to DiffUtil so a RecyclerView adapter can work out list changes.
 */
package com.zentabex.generation.entity.mapping

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

/**
 * No subclass equals compares sendInfo, so it never makes two messages unequal.
 */
sealed class MessageMapping(
    val id: Int,
    val avatar: String,
    val isSelf: Boolean,
    val timestamp: Long,
    var sendInfo: String? = null
) {
    class Text(
        id: Int,
        avatar: String,
        isSelf: Boolean,
        time: Long,
        val text: String
    ) : MessageMapping(id, avatar, isSelf, time) {
        override fun equals(other: Any?): Boolean {
            return if (other is Text) {
                id == other.id && avatar == other.avatar && isSelf == other.isSelf && timestamp == other.timestamp && text == other.text
            } else
                false
        }

        /**
         * Hashing only text stays consistent with equals, because equal Text items always share
         * their text.
         */
        override fun hashCode(): Int {
            return text.hashCode()
        }
    }

    class Room(
        id: Int,
        avatar: String,
        isSelf: Boolean,
        time: Long,
        val content: String
    ) : MessageMapping(id, avatar, isSelf, time) {
        override fun equals(other: Any?): Boolean {
            return if (other is Room) {
                id == other.id && avatar == other.avatar && isSelf == other.isSelf && timestamp == other.timestamp && content == other.content
            } else
                false
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }
    }

    class Voice(
        id: Int,
        avatar: String,
        isSelf: Boolean,
        time: Long,
        val content: String
    ) : MessageMapping(id, avatar, isSelf, time) {
        override fun equals(other: Any?): Boolean {
            return if (other is Voice) {
                id == other.id && avatar == other.avatar && isSelf == other.isSelf && timestamp == other.timestamp && content == other.content
            } else
                false
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }
    }

    class Image(
        id: Int,
        avatar: String,
        isSelf: Boolean,
        time: Long,
        val content: String,
        val uri: Uri? = null
    ) : MessageMapping(id, avatar, isSelf, time) {
        /**
         * Unlike the other kinds, this also compares uri, so two Images with equal content are
         * unequal when only one of them has a uri.
         */
        override fun equals(other: Any?): Boolean = if (other is Image) {
            id == other.id && avatar == other.avatar && isSelf == other.isSelf && timestamp == other.timestamp && content == other.content && uri == other.uri
        } else
            false

        /**
         * A null uri adds 0, so an Image without a uri hashes to content.hashCode() * 31.
         */
        override fun hashCode(): Int {
            return content.hashCode() * 31 + (uri?.hashCode() ?: 0)
        }
    }

    class Gift(
        id: Int,
        avatar: String,
        isSelf: Boolean,
        time: Long,
        val giftID: String,
        val giftName: String,
        val giftCount: Int
    ) : MessageMapping(id, avatar, isSelf, time) {
        /**
         * This leaves out giftID, giftName and giftCount, so two Gifts with the same shared fields
         * are equal whatever gift they carry.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Gift) {
                id == other.id && avatar == other.avatar && isSelf == other.isSelf && timestamp == other.timestamp
            } else
                false
        }

        /**
         * Every Gift gets the same hash, which stays consistent with equals whatever fields it
         * compares.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<MessageMapping>() {
            override fun areItemsTheSame(oldItem: MessageMapping, newItem: MessageMapping): Boolean {
                // This uses reference identity, so a rebuilt message with the same id counts as
                // another item, which DiffUtil treats as removed and inserted.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: MessageMapping, newItem: MessageMapping): Boolean {
                // This is reached only for pairs that passed areItemsTheSame, so it checks one
                // instance against itself through its subclass equals.
                return oldItem == newItem
            }
        }
    }
}
