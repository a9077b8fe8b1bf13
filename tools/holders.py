#!/usr/bin/env python3
"""Writes the resource holder classes that the code names (AppResources, CommonR, ...) as copies of
the R class that aapt made for package unnamed, so that every holder gives aapt's own ids.

Usage: holders.py <generated-sources dir>
"""
import os, re, sys

HOLDERS = ["AppResources", "AppResources2", "AppResources3", "R2", "ResourceIds", "ResourceIds2", "ResourceIds3",
           "CommonR", "SmartDriverResources", "VehicleStatusR", "AssistR", "NavR", "HfcR", "HfcResources",
           "PreferredDealerR", "RecallR", "OwnerManualR", "DealerLocateResources", "ScheduleServiceResources",
           "AccidentReportR", "PluginResources", "EnergyAssistantR", "CoreResources", "ParkingR"]
# Other names that the code gives to R's nested classes.
ALIASES = {"id": ["ResIds", "ViewIds"], "string": ["ResStrings", "Strings", "StringIds", "stringIds"],
           "layout": ["ResLayouts", "LayoutIds"], "drawable": ["ResDrawables", "DrawableIds"],
           "color": ["ResColors", "ColorIds"], "attr": ["ResAttrs", "attrs"], "dimen": ["ResDimens", "DimenIds"],
           "raw": ["Raw", "ResRaw"], "styleable": ["ResStyleables"], "style": ["ResStyles"]}

root = sys.argv[1]
src = open(os.path.join(root, "unnamed", "R.java"), encoding="utf-8").read()
nested = {m.group(1): m.group(0) for m in
          re.finditer(r"    public static final class (\w+) \{.*?\n    \};?\n", src, re.S)}
aliases = "".join(body.replace("class %s {" % name, "class %s {" % alias, 1)
                  for name, body in nested.items() for alias in ALIASES.get(name, []))
for holder in HOLDERS:
    text = src.replace("public final class R {", "public final class %s {" % holder, 1)
    text = text[:text.rstrip().rfind("}")] + aliases + "}\n"
    with open(os.path.join(root, "unnamed", holder + ".java"), "w", encoding="utf-8") as f:
        f.write(text)
