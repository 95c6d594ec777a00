package com.branerio.app.minus

// id tells which assisted worker factory this instance stands for.
public class `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(
  public val `provider`: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
  public val id: Int,
)
