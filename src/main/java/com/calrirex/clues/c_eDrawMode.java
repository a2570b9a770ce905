package com.calrirex.clues;

//***** eDrawMode *****/
abstract class c_eDrawMode
{
}
