/*
 * Lets a Hilt component inject dependencies into a SayHiSendDialogFragment instance.
 */
package com.zentabex.generation.business.mainpage.view;

public interface SayHiSendDialogFragment_GeneratedInjector {
  void injectSayHiSendDialogFragment(SayHiSendDialogFragment sayHiSendDialogFragment);
}
