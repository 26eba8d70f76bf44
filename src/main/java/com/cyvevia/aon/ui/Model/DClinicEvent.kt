package com.cyvevia.aon.ui.Model

//define an event
class DClinicEvent
