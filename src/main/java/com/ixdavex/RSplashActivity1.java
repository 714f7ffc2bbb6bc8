package com.ixdavex;

// the intro screen: plays the video it is handed ("v1") as VideoPlay does, then the menu
public class RSplashActivity1 extends VideoPlay {

}
