#!/usr/bin/env python3
"""Prints how many of the first commit's .java files have their classes in target/classes."""
import os, re, subprocess
GIT = ["--git-dir=" + os.environ["GIT_DIR"]] if os.environ.get("GIT_DIR") else []

first = subprocess.run(["git", *GIT, "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True,
                       check=True).stdout.split()[-1]
names = subprocess.run(["git", *GIT, "ls-tree", "-r", "--name-only", first], capture_output=True, text=True,
                       check=True).stdout.split("\n")
java = [n for n in names if n.endswith(".java")]
done = 0
for path in java:
    text = subprocess.run(["git", *GIT, "show", f"{first}:{path}"], capture_output=True, text=True).stdout
    pkg = re.search(r"^\s*package\s+([\w.]+)\s*;", text, re.M)
    cls = re.search(r"^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+([\w$]+)", text, re.M)
    if pkg and cls and os.path.exists(os.path.join("target/classes", *pkg.group(1).split("."), cls.group(1) + ".class")):
        done += 1
print(f"compiled first-commit files: {done} of {len(java)}")
