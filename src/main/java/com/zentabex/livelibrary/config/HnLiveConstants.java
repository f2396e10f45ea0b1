package com.zentabex.livelibrary.config;

/**
 * Keys shared by the old live screens: intent extras and the types of the {@code HnLiveEvent}s
 * they post on EventBus.
 */
public final class HnLiveConstants {

    private HnLiveConstants() {
    }

    /** Intent extra keys. */
    public static final class Intent {
        /** The main value of the screen, e.g. the other user's id. */
        public static final String DATA = "data";
        /** The other user's nickname. */
        public static final String Name = "name";
        /** The private chat's room id. */
        public static final String ChatRoomId = "chat_room_id";
    }

    /** Types of the {@code HnLiveEvent}s. */
    public static final class EventBus {
        /** The user's coin balance changed; obj is the new balance as a String. */
        public static final String Update_User_Coin = "Update_User_Coin";
        /** A recharge went through; obj is a {@code HnRechargeSuccessModel}. */
        public static final String Pay_Success = "Pay_Success";
        /** A VIP purchase went through; obj is unused. */
        public static final String Buy_VIP_Success = "Buy_VIP_Success";
    }
}
