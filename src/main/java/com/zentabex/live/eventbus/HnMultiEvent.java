/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.zentabex.live.eventbus;

public class HnMultiEvent {

}
