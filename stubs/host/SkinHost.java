/*
 * Stand-in for the host album program, which is not available here. It does the host's part and
 * no more: reads a SkinModel's settings, or fills a DiskCache and syncs it into an output folder.
 */
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.TreeSet;

import lucid.DiskCache;
import lucid.SkinModel;

/**
 * Starts the skin's classes as the host program would.
 */
public class SkinHost {

  /**
   * With no arguments, prints each public field of a new SkinModel as {@code name = value}.
   * With {@code cacheDir extension targetDir url...}, loads the urls into a DiskCache, lists its
   * contents and syncs it to targetDir.
   * @param args Nothing, or cacheDir, extension, targetDir and urls
   * @throws Exception if reading a setting or syncing fails
   */
  public static void main( String[] args ) throws Exception {
    if( args.length == 0 ) {
      SkinModel model = new SkinModel();
      for( Field field : SkinModel.class.getFields() )
        System.out.println(field.getName() + " = " + field.get(model));
      return;
    }
    DiskCache cache = new DiskCache(new File(args[0]), args[1]);
    String[] urls = Arrays.copyOfRange(args, 3, args.length);
    if( cache.load(urls) )
      System.out.println("loaded");
    else
      System.out.println("load failed: " + cache.getLastException());
    for( String name : new TreeSet<>(cache.getContents().keySet()) )
      System.out.println(name);
    cache.syncTo(new File(args[2]));
    System.out.println("synced to " + args[2]);
  }

}
