/*
 * LitePal-backed history row holding a title, an image path, a response string and a type that has
 * no default.
 */
package com.valrorel.recognition.entity

import org.litepal.crud.LitePalSupport

/**
 * Inheriting LitePalSupport lets instances be saved to and queried from the LitePal database;
 * every caller must pass type.
 */
class RegHistory(var title: String = "", var imgPath: String = "", var decodeRspString: String = "", var type: Int) :
    LitePalSupport()
