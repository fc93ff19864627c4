/*
 * Checks ByteFormatter.formatBytesBoxed on null and on sizes from bytes up to gigabytes, under an
 * English default locale. The previous default is restored after each test.
 */
package com.p4.p2p.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

/** Data usage and the dashboard show bytes in binary units, cut to two decimals. */
public class ByteFormatterTest {

  /**
   * Captured at construction, before the test changes the default.
   */
  private final Locale locale = Locale.getDefault();

  @After
  public void restoreLocale() {
    // Restores the default so the English locale does not leak into other tests.
    Locale.setDefault(locale);
  }

  @Test
  public void bytesTakeTheLargestWholeBinaryUnitAndExtraDigitsAreCutOff() {
    // English makes the decimal separator a dot, which the expected strings rely on.
    Locale.setDefault(Locale.ENGLISH);
    assertEquals("", ByteFormatter.formatBytesBoxed(null));
    assertEquals("1023 B", ByteFormatter.formatBytesBoxed(1023L));
    assertEquals("1 KB", ByteFormatter.formatBytesBoxed(1024L));
    assertEquals("1.5 KB", ByteFormatter.formatBytesBoxed(1536L));
    assertEquals("1.99 KB", ByteFormatter.formatBytesBoxed(2047L)); // 1.999: cut, not rounded up
    // 3000000 / 1048576 is 2.861…, cut to 2.86 MB.
    assertEquals("2.86 MB", ByteFormatter.formatBytesBoxed(3000000L));
    assertEquals("300 MB", ByteFormatter.formatBytesBoxed(300L * 1024 * 1024));
    assertEquals("20 GB", ByteFormatter.formatBytesBoxed(20L * 1024 * 1024 * 1024));
  }
}
