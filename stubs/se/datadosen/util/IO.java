/*
 * Stand-in for the host album program's class of the same name, which is not available here.
 * It holds only the member that the skin's code calls.
 */
package se.datadosen.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File utilities.
 */
public class IO {

  /**
   * Copies a file over another, replacing it, and keeps the source's last-modified time.
   * @param src File to copy
   * @param dest File to write
   * @throws IOException if copying fails
   */
  public static void copyFile( File src, File dest ) throws IOException {
    Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
  }

}
