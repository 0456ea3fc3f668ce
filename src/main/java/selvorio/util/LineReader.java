package selvorio.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Similar to java.io.LineNumberReader, but meant for binary files. It also keeps track of
 * number of bytes read.
 */
public class LineReader extends BufferedInputStream {

  int bytesRead = 0;
  public InputStream  base;

	public LineReader(InputStream in) {
		super(in);
	    base = in;
	}

	public String readLine() throws IOException
	{
		StringBuilder line = new StringBuilder();
		int by = 0;

		// Stops at CR, LF or end of stream; the terminator is consumed but not appended. Each byte
		// becomes one char, so only single-byte text round-trips. End of stream returns an empty
		// string, indistinguishable from a blank line.
		for (by = read(); by != '\r' && by != -1 && by != '\n'; by = read()) {
			line.append((char) by);
		}

		if (by == '\r') {
			// In order to recognize a CRLF, we must look incrementally at each byte and compare to
		    // the newline character. However, if the next byte is not a newline character, we must
		    // "unread" that byte so it can be read next pass.
			mark(1);
			// Calls super.read() so the peeked byte is not counted before reset() unreads it.
			if (super.read() != '\n')
				reset();
			else
				bytesRead++; // Count the newline that was consumed directly from the superclass
		}
		return line.toString();
	}

	@Override
  public int read() throws IOException {
    int read = super.read();
    // Counts only real bytes; -1 at end of stream leaves the count unchanged.
    if (read >= 0) {
      ++bytesRead;
    }
    return read;
  }

  public final int bytesRead() {
    return bytesRead;
  }
}
