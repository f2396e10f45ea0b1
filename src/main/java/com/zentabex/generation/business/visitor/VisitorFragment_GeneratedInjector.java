/*
 * Declares a single injection entry point taking a VisitorFragment instance.
 */
package com.zentabex.generation.business.visitor;

public interface VisitorFragment_GeneratedInjector {
  void injectVisitorFragment(VisitorFragment visitorFragment);
}
