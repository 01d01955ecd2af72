/*
 * Holds different data depending on kind. Kinds 7 and 2 are parsed HTTP status lines with a
 * protocol, code and message; kind 6 maps a character list to indices; kind 0 keeps a
 * characteristics provider and a code; kind 3 keeps a disk cache source; kind 5 starts with an
 * empty map. The static fillRows and reset treat code, primary and secondary as an int buffer with
 * row offsets, and toString formats only kinds 2 and 7.
 */
package app.camera;

import java.net.ProtocolException;
import java.util.HashMap;
import java.util.Map;

import compat.CameraCharsProvider;
import okhttp3.Protocol;
import glide.DiskCacheProvider;
import net.HttpVersion;
import pdf.core.MultiTargetWrapper;
import pixels.PixelFiller;
import render.RowWriter;
import transfer.Checks;
import ui.ActivityHelper;

/**
 * 状态行
 *
 * The meaning of the fields depends on {@code kind}.
 */
public class StatusLine {
	public int kind;
	public Object secondary;
	public Object primary;
	public int code;

	/**
	 * Example: "HTTP/1.1 404 Not Found" has a space at index 8 and minor version 1. The code is
	 * read from indexes 9 to 11, index 12 must be a space, and the message is "Not Found". "ICY
	 * 200 OK" reads its code from index 4 and is recorded as HTTP/1.0.
	 */
	public static StatusLine parseHttpStatus(String source) {
		try {
			int codeStart;
			Protocol protocol;
			if (source.startsWith("HTTP/1.")) {
				// "HTTP/1.0 200 OK" or "HTTP/1.1 200 OK"
				codeStart = 9;
				if (source.length() < 9 || source.charAt(8) != ' ') {
					throw new ProtocolException("Unexpected status line: " + source);
				}
				int httpMinorVersion = source.charAt(7) - '0';
				if (httpMinorVersion == 0) {
					protocol = Protocol.HTTP_1_0;
				} else if (httpMinorVersion == 1) {
					protocol = Protocol.HTTP_1_1;
				} else {
					throw new ProtocolException("Unexpected status line: " + source);
				}
			} else if (source.startsWith("ICY ")) {
				// Shoutcast uses ICY instead.
				protocol = Protocol.HTTP_1_0;
				codeStart = 4;
			} else {
				throw new ProtocolException("Unexpected status line: " + source);
			}

			if (source.length() < codeStart + 3) {
				throw new ProtocolException("Unexpected status line: " + source);
			}
			int code;
			try {
				code = Integer.parseInt(source.substring(codeStart, codeStart + 3));
			} catch (NumberFormatException e) {
				throw new ProtocolException("Unexpected status line: " + source);
			}

			// A line that ends right after the three-digit code is accepted with an empty message.
			String message = "";
			if (source.length() > codeStart + 3) {
				if (source.charAt(codeStart + 3) != ' ') {
					throw new ProtocolException("Unexpected status line: " + source);
				}
				message = source.substring(codeStart + 4);
			}
			return new StatusLine(protocol, code, message, 7);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Follows the same rules as parseHttpStatus, but the protocol is an HttpVersion and the result
	 * has kind 2.
	 */
	public static StatusLine parseHttp1Status(String source) {
		try {
			int codeStart;
			HttpVersion protocol;
			if (source.startsWith("HTTP/1.")) {
				// "HTTP/1.0 200 OK" or "HTTP/1.1 200 OK"
				codeStart = 9;
				if (source.length() < 9 || source.charAt(8) != ' ') {
					throw new ProtocolException("Unexpected status line: " + source);
				}
				int httpMinorVersion = source.charAt(7) - '0';
				if (httpMinorVersion == 0) {
					protocol = HttpVersion.HTTP_1_0;
				} else if (httpMinorVersion == 1) {
					protocol = HttpVersion.HTTP_1_1;
				} else {
					throw new ProtocolException("Unexpected status line: " + source);
				}
			} else if (source.startsWith("ICY ")) {
				// Shoutcast uses ICY instead.
				protocol = HttpVersion.HTTP_1_0;
				codeStart = 4;
			} else {
				throw new ProtocolException("Unexpected status line: " + source);
			}

			if (source.length() < codeStart + 3) {
				throw new ProtocolException("Unexpected status line: " + source);
			}
			int code;
			try {
				code = Integer.parseInt(source.substring(codeStart, codeStart + 3));
			} catch (NumberFormatException e) {
				throw new ProtocolException("Unexpected status line: " + source);
			}

			String message = "";
			if (source.length() > codeStart + 3) {
				if (source.charAt(codeStart + 3) != ' ') {
					throw new ProtocolException("Unexpected status line: " + source);
				}
				message = source.substring(codeStart + 4);
			}
			return new StatusLine(protocol, code, message, 2);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public StatusLine(Enum protocol, int code, String message, int kind) {
		this.kind = kind;
		this.primary = protocol;
		this.code = code;
		this.secondary = message;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 2:
				StringBuilder result = new StringBuilder();

				// Anything other than HTTP_1_0 prints as HTTP/1.1, and a line parsed from ICY
				// prints as HTTP/1.0.
				result.append(primary == HttpVersion.HTTP_1_0
						? "HTTP/1.0"
						: "HTTP/1.1") // "HTTP/1.1 200 OK"
						.append(' ')
						.append(code); // Status code.

				if (secondary != null) {
					result.append(' ').append((String) secondary); // Optional status line message.
				}

				return result.toString();
			case 7:
				result = new StringBuilder();

				result.append(primary == Protocol.HTTP_1_0
						? "HTTP/1.0"
						: "HTTP/1.1") // "HTTP/1.1 200 OK"
						.append(' ')
						.append(code); // Status code.

				if (secondary != null) {
					result.append(' ').append((String) secondary); // Optional status line message.
				}

				return result.toString();
			default:
				return super.toString();
		}
	}


	/**
	 * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
	 * without a throws clause; the return type exists only so callers can write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	public StatusLine(String required) {
		kind = 6;
		// Character zero is reserved for index 0 of the lookup array, so the list may not contain
		// it.
		if (required.contains(Character.toString((char) 0))) {
			throw new IllegalArgumentException("You cannot include TickerUtils.EMPTY_CHAR in the " +
					"character list.");
		}
		char[] chars = required.toCharArray();
		int numSpecialChars = chars.length;
		code = numSpecialChars;
		secondary = new HashMap<Character, Integer>(numSpecialChars);
		for (int i = 0; i < numSpecialChars; i++) {
			((Map<Character, Integer>) this.secondary).put(chars[i], i);
		}
		// The array holds the zero character followed by the list twice: for "ab" it is {0, 'a',
		// 'b', 'a', 'b'} and the map holds a to 0 and b to 1. A repeated character keeps the index
		// of its last occurrence.
		primary = new char[numSpecialChars * 2 + 1];
		((char[]) primary)[0] = (char) 0;
		for (int i = 0; i < numSpecialChars; i++) {
			((char[]) primary)[i + 1] = chars[i];
			((char[]) primary)[numSpecialChars + 1 + i] = chars[i];
		}
	}

	/**
	 * Returns positions in the constructor's array: the zero character gives 0, a listed character
	 * gives its map index plus one ('b' in "ab" gives 2), and anything else gives -1.
	 */
	public int indexOfChar(char character) {
		if (character == (char) 0) {
			return 0;
		}
		if (((Map<Character, Integer>) secondary).containsKey(character)) {
			return ((Map<Character, Integer>) secondary).get(character) + 1;
		} else {
			return -1;
		}
	}

	/**
	 * Requires reset to have run first. Each row's start offset, spaced 1080 apart, is recorded in
	 * secondary and passed with code and primary to PixelFiller.fill; with 3 rows the offsets are
	 * 0, 1080 and 2160.
	 */
	public static void fillRows(StatusLine line, RowWriter writer) {
		int nRows = ((int[]) line.secondary).length;
		int y = 0;
		for (int i = 0; i < nRows; i++) {
			((int[]) line.secondary)[i] = y;
			PixelFiller.fill(line.code, (int[]) line.primary, y, writer);
			y += 1080;
		}
	}

	/**
	 * Sizes primary to 1080 ints per row and secondary to one offset per row, replacing any
	 * earlier buffers.
	 */
	public static void reset(StatusLine line, int code, int rows) {
		line.code = code;
		line.primary = new int[((rows * 1080))];
		line.secondary = new int[rows];
	}

	public StatusLine(CameraCharsProvider provider, int code) {
		kind = 0;
		primary = new Object();
		secondary = provider;
		this.code = code;
	}

	public StatusLine(DiskCacheProvider source) {
		int maxSize = 150;
		kind = 3;
		secondary = Checks.create(maxSize, new MultiTargetWrapper(this, 18));
		primary = source;
	}

	public StatusLine(int kind) {
		this.kind = kind;
		// Only kind 5 gets a map; any other kind leaves both object fields null.
		if (kind != 5) {
			return;
		}
		this.secondary = new HashMap();
	}

	/**
	 * The helper argument is not used; the result is a kind 5 instance with an empty map.
	 */
	public StatusLine(ActivityHelper activityHelper) {
		this(5);
	}
}
