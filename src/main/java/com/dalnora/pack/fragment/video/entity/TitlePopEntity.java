/*
 * Empty serializable type with no fields or behavior, so its instances carry no data.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class TitlePopEntity implements Serializable {
}
