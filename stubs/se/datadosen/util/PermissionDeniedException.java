/*
 * Stand-in for the host album program's class of the same name, which is not available here.
 */
package se.datadosen.util;

import java.io.IOException;

/**
 * Thrown when a file can't be written for lack of permission.
 */
public class PermissionDeniedException extends IOException {

  /**
   * Creates the exception.
   * @param message Detail message
   * @param cause Underlying cause
   */
  public PermissionDeniedException( String message, Throwable cause ) {
    super(message, cause);
  }

}
