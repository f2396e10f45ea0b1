/*
 * Declares a single injection entry point taking a VisitorActivity instance.
 */
package com.zentabex.generation.business.visitor;

public interface VisitorActivity_GeneratedInjector {
  void injectVisitorActivity(VisitorActivity visitorActivity);
}
