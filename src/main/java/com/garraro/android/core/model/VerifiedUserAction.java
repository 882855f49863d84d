/*
 * Lists two actions, each with an integer id returned by getId, a name string equal to the
 * constant's own name, and a result code.
 */
package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum VerifiedUserAction implements IntegerIdentifiable {
  EDIT_HOME_FACTS(0, "EDIT_HOME_FACTS", 10),
  PHOTO_UPLOAD(1, "PHOTO_UPLOAD", 1001);

  private final int id;
  private final int resultCode;
  private final String verifiedAction;

  /**
   * The parameter order is id, action name, result code, which differs from the order the fields
   * are declared in. For example, PHOTO_UPLOAD gets id 1 and result code 1001.
   */
  VerifiedUserAction(int id, String verifiedAction, int resultCode) {
    this.id = id;
    this.resultCode = resultCode;
    this.verifiedAction = verifiedAction;
  }

  public int getResultCode() {
    return resultCode;
  }

  public String getVerifiedUserAction() {
    return verifiedAction;
  }

  @Override
  public Integer getId() {
    return id;
  }
}
