/*
 * Checks LineReader's line terminators, byte reads and byte counting on ISO-8859-1 input, where
 * each character is exactly one byte.
 */
package selvorio.util;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class LineReaderTest {

  static LineReader reader(String s) {
    return new LineReader(new ByteArrayInputStream(s.getBytes(ISO_8859_1)));
  }

  @Test
  public void readLineEndsAtLfCrCrlf() throws IOException {
    // The CR before LF joins it as one terminator, while each lone CR ends its own empty line.
    LineReader r = reader("a\nb\rc\r\n\r\r\u00e9");
    assertEquals("a", r.readLine());
    assertEquals("b", r.readLine());
    assertEquals("c", r.readLine());
    assertEquals("", r.readLine());
    assertEquals("", r.readLine());
    assertEquals("\u00e9", r.readLine());
  }

  @Test
  public void readGivesBytesThenMinusOne() throws IOException {
    LineReader r = reader("x\r\u00ff");
    assertEquals("x", r.readLine());
    // Byte 0xff comes back as 255, so it is not mistaken for the -1 end marker.
    assertEquals(0xff, r.read());
    assertEquals(-1, r.read());
  }

  @Test
  public void bytesReadCountsTerminators() throws IOException {
    LineReader r = reader("a\r\nb\rc\n");
    r.readLine();
    assertEquals(3, r.bytesRead());
    r.readLine();
    assertEquals(5, r.bytesRead());
    r.readLine();
    assertEquals(7, r.bytesRead());
    // At end of input readLine returns an empty string and consumes nothing, leaving the count at
    // 7.
    assertEquals("", r.readLine());
    assertEquals(-1, r.read());
    assertEquals(7, r.bytesRead());
  }
}
