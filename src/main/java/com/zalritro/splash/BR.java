package com.zalritro.splash;

/**
 * Ids are numbered 0 to 35 in alphabetical order of name. InnerBrLookup in DataBinderMapperImpl
 * maps the same numbers back to these names, so both must change together.
 */
public class BR {
  /**
   * 0 is the id used to signal that every property changed.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int allAddress = 2;

  public static final int allSelect = 3;

  public static final int business_license = 4;

  public static final int cashInfo = 5;

  public static final int clickPosition = 6;

  public static final int com_environment = 7;

  public static final int com_inner = 8;

  public static final int companyInfo = 9;

  public static final int companyName = 10;

  public static final int companyUrl = 11;

  public static final int count = 12;

  public static final int desc = 13;

  public static final int detail = 14;

  public static final int eyeStatus = 15;

  public static final int goodsBean = 16;

  public static final int headUrl = 17;

  public static final int hint = 18;

  public static final int image = 19;

  public static final int imageUrl = 20;

  public static final int isDefault = 21;

  public static final int isFlashOpen = 22;

  public static final int isSelect = 23;

  public static final int isUser = 24;

  public static final int item = 25;

  public static final int legal_id_no_back = 26;

  public static final int legal_id_no_front = 27;

  public static final int orderCount = 28;

  public static final int price = 29;

  public static final int qrCodeUrl = 30;

  public static final int shop_head = 31;

  public static final int status = 32;

  public static final int title = 33;

  public static final int userInfo = 34;

  public static final int userType = 35;
}
