package lucid;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import se.datadosen.util.IO;
import se.datadosen.util.PermissionDeniedException;

/**
 * A primitive caching mechanism to store/access webpages, resources, content on the local disk.
 * Files are updated only if remote items are newer according to last modified dates.
 *
 * <p>The cache works on one directory only. All files with extension matching values set up at creation will be automatically included when a list of contents is retrieved.
 * The cache also has functionality to shrink, deleting files not specified now
 *
 * <p>Using it with the same directory from multiple instances will not give the desired result since content listings will produce varied results.
 */
public class DiskCache {

  private static final int BUFSIZE = 256 * 1024;
  
  private IOException lastException;
  private File cacheDir;
  private String extension;

  /**
   * Initializes the disk cache.
   * @param cacheDir Directory for cache
   * @param extension Extension determining which files are in the cache.
   */
  public DiskCache( File cacheDir, String extension ) {
    this.cacheDir = cacheDir;
    this.extension = extension;
  }

  /**
   * Download all specified urls to the cache.
   * The last path segment of each url is used as file name. Files in the cache not among the urls are deleted,
   * and existing files are replaced only if the remote item is newer.
   * @param urls Array of urls to load.
   * @return True if downloading finished without errors
   */
  public boolean load( String... urls ) {
    Map<String, URL> uList = new HashMap();
    for( String url : urls ) {
      try {
        URL u = new URL(url);
        // Urls sharing a last path segment collide on the same file name, and the later url wins.
        uList.put(getName(u), u);
      } catch( MalformedURLException ex ) {
        // A malformed url aborts the whole load before the directory is touched.
        throw new RuntimeException(ex);
      }
    }
    cacheDir.mkdirs();
    Map<String, File> contents = getContents();
    // Names in the cache that no longer match any url are deleted before downloading, so the
    // directory ends up holding exactly the requested names.
    contents.entrySet().stream().forEach(e -> { if( !uList.containsKey(e.getKey()) ) e.getValue().delete(); });
    lastException = null;
    // Downloads run in parallel, so when several fail only one of their exceptions is kept in
    // lastException. It is reset before the loop, so a successful run reports null.
    uList.entrySet().parallelStream().forEach((e) -> {
      try {
        cacheFile(e.getValue(), new File(cacheDir, e.getKey()));
      } catch( IOException cacheException ) {
        lastException = cacheException;
      }
    });
    return lastException == null;
  }
  
  /**
   * Get the exception thrown by last load() call.
   * @return Exception or null.
   */
  public IOException getLastException() {
    return lastException;
  }
  
  private static String getName( URL u ) {
    String path = u.getPath();
    String name = path;
    int slashIndex = path.lastIndexOf('/');
    if( slashIndex != -1 )
      name = path.substring(slashIndex + 1);
    return name;
  }
  
  /**
   * Get current content of the cache.
   * @return Map of names to File objects
   */
  public Map<String, File> getContents() {
    return getContents(cacheDir, extension);
  }
  
  /**
   * Sync this cache to a target directory.
   * @param targetDir Target directory
   * @throws IOException if copying a file fails
   */
  public void syncTo(File targetDir) throws IOException {
    targetDir.mkdirs();
    Map<String, File> src = getContents();
    Map<String, File> dest = getContents(targetDir, extension);
    // Target files whose names are absent from the cache are deleted, which mirrors the deletion
    // done in load.
    dest.entrySet().forEach(destEntry -> {
      if( !src.containsKey(destEntry.getKey()) )
        destEntry.getValue().delete();
    });
    for( Map.Entry<String, File> e : src.entrySet() ) {
      File targetFile = dest.get(e.getKey());
      // A file is copied only when it is missing or older than the cached copy, so equal times are
      // left alone.
      if( targetFile == null || targetFile.lastModified() < e.getValue().lastModified() )
        IO.copyFile(e.getValue(), new File(targetDir, e.getKey()));
    }
  }
  
  private static File cacheFile(URL url, File dest) throws PermissionDeniedException, IOException {
    if( dest.isDirectory() )
      dest = new File(dest, getName(url));
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    // Sends the cached file's time as If-Modified-Since, so an unchanged remote item answers 304
    // and nothing is rewritten.
    if( dest.exists() )
      conn.setIfModifiedSince(dest.lastModified());
    conn.setConnectTimeout(10000);
    conn.setReadTimeout(10000);
    // Zero means the server sent no Last-Modified header, in which case the file keeps the time of
    // the download.
    long lastModified = conn.getLastModified();
    if( conn.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED ) {
      // down load content only if target file missing or source has been updated
      File tmp = new File(dest.getParentFile(), dest.getName() + ".downloading");
      FileOutputStream fos;
      try {
        fos = new FileOutputStream(tmp);
      } catch( IOException ex ) {
        throw new PermissionDeniedException("Can't write to " + dest, ex);
      }
      try {
        cacheFile(conn, fos);
        fos.close();
        // The remote time is stamped after the rename. Later conditional requests and syncTo both
        // compare against that time.
        Files.move(tmp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if( lastModified != 0 )
          dest.setLastModified(lastModified);
      } catch( IOException ex ) {
        fos.close();
        tmp.delete();
        throw ex;
      }
    }
    return dest;
  }
  
  private static boolean cacheFile( HttpURLConnection conn, OutputStream out ) throws IOException {
    try( BufferedInputStream in = new BufferedInputStream(conn.getInputStream()) ) {
      // Anything other than 200 at this point is an error, because 304 was already handled by the
      // caller.
      if( conn.getResponseCode() != HttpURLConnection.HTTP_OK )
        throw new IOException("Error accessing " + conn.getURL() + ". Server reported " + conn.getResponseCode() + " " + conn.getResponseMessage());
      BufferedOutputStream bout = new BufferedOutputStream(out);
      byte[] data = new byte[BUFSIZE];
      int count = 0;
      // Copies until read returns -1. A read of zero bytes just loops.
      while( (count = in.read(data, 0, data.length)) >= 0 )
        bout.write(data, 0, count);
      bout.flush();
    }
    return true;
  }
  
  private static Map<String, File> getContents( File dir, String ext ) {
    HashMap<String, File> map = new HashMap();
    // Matching ignores case only in the file name, so the extension is expected in lower case.
    // listFiles returns null when the directory is missing, and load and syncTo create it before
    // calling this.
    for( File f : dir.listFiles((folder, name) -> name.toLowerCase().endsWith("." + ext)) )
      map.put(f.getName(), f);
    return map;
  }

}
