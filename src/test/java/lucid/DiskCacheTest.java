/*
 * Tests DiskCache against a local HTTP server that serves bodies and modification times from two
 * maps and answers conditional requests as a web server would. Each test seeds a cache folder
 * under a fresh temporary directory with write, which also stamps file times, registers remote
 * files with put, and then checks the downloaded contents, the stamped times, pruning and
 * mirroring.
 */
package lucid;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiskCacheTest {

  /**
   * Fixed epoch milliseconds on whole seconds, so the time survives the second-precision HTTP date
   * format; TIME + 60_000 stays whole too.
   */
  private static final long TIME = 1_600_000_000_000L;

  @TempDir
  File tmp;

  private HttpServer server;
  /**
   * Read on the server's handler thread and written by the test thread, hence concurrent maps,
   * keyed by path without the leading slash.
   */
  private final Map<String, String> bodies = new ConcurrentHashMap<>();
  private final Map<String, Long> times = new ConcurrentHashMap<>();

  @BeforeEach
  void startServer() throws IOException {
    // Port 0 lets the system pick a free port, which url reads back; backlog 0 takes the system
    // default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::serve);
    server.start();
  }

  @AfterEach
  void stopServer() {
    server.stop(0);
  }

  /** Serves a named body with its Last-Modified time, 304 when it is not newer than If-Modified-Since, else 404. */
  private void serve( HttpExchange exchange ) throws IOException {
    // Drops the leading slash, so /a.css looks up a.css.
    String name = exchange.getRequestURI().getPath().substring(1);
    String body = bodies.get(name);
    String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
    // A missing name answers 404 before any header is parsed; otherwise a request dated TIME for a
    // body stamped TIME + 60_000 gets the body, while a date at or after the stamp gets 304.
    if( body == null )
      exchange.sendResponseHeaders(404, -1);
    else if( since != null && ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli() >= times.get(name) )
      exchange.sendResponseHeaders(304, -1);
    else {
      byte[] data = body.getBytes();
      // Formats the stored milliseconds as a GMT date, which the assertions on lastModified expect
      // the cache to copy onto the file.
      exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(times.get(name)).atZone(ZoneOffset.UTC)));
      exchange.sendResponseHeaders(200, data.length);
      exchange.getResponseBody().write(data);
    }
    // Closing ends the exchange for all three outcomes.
    exchange.close();
  }

  private void put( String name, String body, long time ) {
    bodies.put(name, body);
    times.put(name, time);
  }

  private String url( String name ) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
  }

  private static File write( File dir, String name, String body, long time ) throws IOException {
    dir.mkdirs();
    File f = new File(dir, name);
    Files.writeString(f.toPath(), body);
    // Stamped after writing, since writing the content would reset the time.
    f.setLastModified(time);
    return f;
  }

  private static String read( File dir, String name ) throws IOException {
    return Files.readString(new File(dir, name).toPath());
  }

  @Test
  void loadDownloadsStampsPrunesAndSkipsUnchanged() throws IOException {
    File dir = new File(tmp, "cache");
    write(dir, "stale.css", "old", TIME);
    write(dir, "keep.txt", "keep", TIME);
    put("a.css", "A", TIME);
    put("b.css", "B", TIME);
    DiskCache cache = new DiskCache(dir, "css");

    // No local copies exist, so both files are fetched; stale.css shares the extension without
    // being requested and must go, while keep.txt has another extension and stays.
    assertTrue(cache.load(url("a.css"), url("b.css")));
    assertNull(cache.getLastException());
    assertEquals("A", read(dir, "a.css"));
    assertEquals("B", read(dir, "b.css"));
    assertEquals(TIME, new File(dir, "a.css").lastModified());
    assertFalse(new File(dir, "stale.css").exists());
    assertTrue(new File(dir, "keep.txt").exists());
    assertEquals(Set.of("a.css", "b.css"), cache.getContents().keySet());

    // Local a.css keeps the remote's time, so it must survive with its edited content; b.css moves
    // a minute later and must be fetched and restamped.
    write(dir, "a.css", "local", TIME);
    put("b.css", "B2", TIME + 60_000);
    assertTrue(cache.load(url("a.css"), url("b.css")));
    assertEquals("local", read(dir, "a.css"));
    assertEquals("B2", read(dir, "b.css"));
    assertEquals(TIME + 60_000, new File(dir, "b.css").lastModified());
  }

  @Test
  void loadFailures() throws IOException {
    File dir = new File(tmp, "cache");
    put("a.css", "A", TIME);
    DiskCache cache = new DiskCache(dir, "css");
    // One missing url fails the whole load and records the error, leaving only the file that was
    // fetched.
    assertFalse(cache.load(url("a.css"), url("missing.css")));
    assertNotNull(cache.getLastException());
    assertArrayEquals(new String[] { "a.css" }, dir.list());

    File untouched = new File(tmp, "untouched");
    // An unsupported url scheme throws instead of being recorded, and the cache folder must not be
    // created first.
    assertThrows(RuntimeException.class, () -> new DiskCache(untouched, "css").load("nope:/x"));
    assertFalse(untouched.exists());
  }

  @Test
  void syncToMirrorsByTime() throws IOException {
    File dir = new File(tmp, "cache");
    File target = new File(tmp, "target");
    write(dir, "new.css", "new", TIME);
    write(dir, "newer.css", "cached", TIME + 60_000);
    write(dir, "same.css", "cached", TIME);
    // The target's newer.css is older than the cached copy, same.css has an equal time, gone.css
    // has no cached counterpart and keep.txt another extension; only newer or absent files are
    // copied.
    write(target, "newer.css", "older", TIME);
    write(target, "same.css", "target", TIME);
    write(target, "gone.css", "gone", TIME);
    write(target, "keep.txt", "keep", TIME);

    new DiskCache(dir, "css").syncTo(target);
    assertEquals("new", read(target, "new.css"));
    assertEquals("cached", read(target, "newer.css"));
    assertEquals(TIME + 60_000, new File(target, "newer.css").lastModified());
    assertEquals("target", read(target, "same.css"));
    assertFalse(new File(target, "gone.css").exists());
    assertTrue(new File(target, "keep.txt").exists());
  }

}
