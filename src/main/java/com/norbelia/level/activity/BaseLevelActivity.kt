/*
 * The base of MainActivity: an AppCompatActivity (MainActivity hides its action bar and sets Compose content).
 */
package com.norbelia.level.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseLevelActivity : AppCompatActivity()
