package com.p4.p2p.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Passwords leave the app only as the lowercase hex of their SHA-256 over UTF-8. */
public class Sha256HasherTest {

  @Test
  public void passwordBecomesLowercaseHexOfItsUtf8Sha256() {
    Sha256Hasher hasher = new Sha256Hasher();
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hasher.sha256Hex("abc"));
    assertEquals("71977fe762561b96402a6207c19010e3cf226f88117b5c0c25781a599849a39e", hasher.sha256Hex("Zażółć1"));
    assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", hasher.sha256Hex(""));
  }
}
